/*
 * Carries audit timestamps and user names beside the fields inherited from AbsDto, with chained
 * setters and equality that includes the parent's fields.
 */
package uz.thejaver.springbootstarterjpasupporter.dto;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public abstract class AbsAuditableDto<ID> extends AbsDto<ID> {
    private Instant createdAt;
    private String createdBy;
    private Instant lastModifiedAt;
    private String lastModifiedBy;
}
