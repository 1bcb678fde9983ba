/*
 * JPA entity for the example, with a title and an Integer page count that may be null. The UUID id
 * and the audit fields come from AbsUuidAuditableEntity.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import uz.thejaver.springbootstarterjpasupporter.entity.AbsUuidAuditableEntity;

@Entity
@Getter
@Setter
@ToString(callSuper = true)
@Accessors(chain = true)
public class Book extends AbsUuidAuditableEntity {
    private String title;
    private Integer pages;
}
