/*
 * Auditable DTO whose identifier type is fixed to UUID, adding no fields.
 */
package uz.thejaver.springbootstarterjpasupporter.dto;

import java.util.UUID;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public abstract class AbsUuidAuditableDto extends AbsAuditableDto<UUID> {
}
