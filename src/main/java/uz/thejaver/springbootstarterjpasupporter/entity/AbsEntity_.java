/*
 * Static metamodel root for AbsEntity, whose class_ field the persistence provider sets at
 * startup.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbsEntity.class)
public abstract class AbsEntity_ {
    public static volatile MappedSuperclassType<AbsEntity> class_;
}
