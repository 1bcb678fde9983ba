/*
 * Static metamodel for AbsUuidAuditableEntity, adding the id attribute and its name constant to
 * the inherited audit attributes; the provider fills the volatile fields at startup.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.util.UUID;

@StaticMetamodel(AbsUuidAuditableEntity.class)
public abstract class AbsUuidAuditableEntity_ extends AbsAuditableEntity_ {
    public static final String ID = "id";
    public static volatile SingularAttribute<AbsUuidAuditableEntity, UUID> id;
    public static volatile MappedSuperclassType<AbsUuidAuditableEntity> class_;
}
