/*
 * Mapped superclass fixing the auditable entity's identifier to a UUID.
 */
package uz.thejaver.springbootstarterjpasupporter.entity;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@MappedSuperclass
@Getter
@Setter
@ToString
@Accessors(chain = true)
public abstract class AbsUuidAuditableEntity extends AbsAuditableEntity<UUID> {
    /**
     * The provider generates the UUID on persist, so a new entity's id is null until saved;
     * Lombok's chained setter implements AbsEntity.setId.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.UUID)
    private UUID id;
}
