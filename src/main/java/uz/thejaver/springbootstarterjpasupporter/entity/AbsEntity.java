/*
 * Root entity type requiring subclasses to provide an identifier getter and a chaining setter.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.MappedSuperclass;

import lombok.ToString;

@MappedSuperclass
@ToString
public abstract class AbsEntity<ID> {
    public abstract ID getId();

    public abstract AbsEntity<ID> setId(ID id);
}
