package uz.thejaver.springbootstarterjpasupporter.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Root of all DTOs; equality and hash code include the id.
 */
@Data
@Accessors(chain = true)
public abstract class AbsDto<ID> {
    /**
     * The id is part of equals and hashCode, so a DTO compares differently once it has been saved
     * and given an id.
     */
    private ID id;
}
