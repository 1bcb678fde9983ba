/*
 * Transfer shape of Book with the same two fields. Equality also covers the inherited id and audit
 * fields, which the equality test relies on.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsUuidAuditableDto;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@Accessors(chain = true)
public class BookDto extends AbsUuidAuditableDto {
    private String title;
    private Integer pages;
}
