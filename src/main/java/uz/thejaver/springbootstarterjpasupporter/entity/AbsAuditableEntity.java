/*
 * Mapped superclass that adds four audit columns to every entity extending it. Spring Data's
 * AuditingEntityListener fills them when the entity is persisted or updated, provided JPA auditing
 * is enabled in the application.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.Column;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.MappedSuperclass;

import java.time.Instant;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Lombok setters return this, which lets AbsCrudService.update chain setCreatedAt and
 * setCreatedBy.
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@ToString
@Accessors(chain = true)
public abstract class AbsAuditableEntity<ID> extends AbsEntity<ID> {
    @CreatedDate
    @Column(nullable = false)
    protected Instant createdAt;

    /**
     * The user names come from an AuditorAware bean the application supplies.
     */
    @CreatedBy
    @Column(nullable = false)
    protected String createdBy;

    @LastModifiedDate
    @Column(nullable = false)
    protected Instant lastModifiedAt;

    @LastModifiedBy
    @Column(nullable = false)
    protected String lastModifiedBy;
}
