/*
 * Abstract base holding two nullable Boolean flags, with Lombok-generated chained setters
 * returning this.
 */
package uz.thejaver.springbootstarterjpasupporter.specification;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public abstract class CriteriaMarker {
	private Boolean search;
	private Boolean distinct;
}
