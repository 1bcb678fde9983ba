package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Filter for String attributes. Equality and hash code also include the inherited Filter fields
 * because callSuper is true.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class StringFilter extends Filter<String> {

	private String contains;

	private String doesNotContain;
}
