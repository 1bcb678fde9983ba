/*
 * JPA static metamodel for AbsAuditableEntity: the persistence provider fills the volatile
 * attribute fields at startup, and the string constants give the same attribute names for
 * name-based criteria queries.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.time.Instant;

@StaticMetamodel(AbsAuditableEntity.class)
public abstract class AbsAuditableEntity_ extends AbsEntity_ {
    public static final String CREATED_AT = "createdAt";
    public static final String LAST_MODIFIED_AT = "lastModifiedAt";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    /**
     * These stay null until the provider initialises the metamodel, so use them only after the
     * entity manager factory is built.
     */
    public static volatile SingularAttribute<AbsAuditableEntity, Instant> createdAt;
    public static volatile SingularAttribute<AbsAuditableEntity, Instant> lastModifiedAt;
    public static volatile SingularAttribute<AbsAuditableEntity, String> createdBy;
    public static volatile SingularAttribute<AbsAuditableEntity, String> lastModifiedBy;
    public static volatile MappedSuperclassType<AbsAuditableEntity> class_;
}
