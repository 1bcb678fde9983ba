package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Filter that adds range bounds for comparable attributes. Bounds need a Comparable type.
 * Equality also covers the inherited Filter fields, so equal bounds with different equals values
 * still differ.
 *
 * @param <FIELD_TYPE> The type of the greater than / less than attributes to filter with.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public abstract class RangeFilter<FIELD_TYPE extends Comparable<? super FIELD_TYPE>> extends Filter<FIELD_TYPE> {

	private FIELD_TYPE greaterThan;

	private FIELD_TYPE lessThan;

	private FIELD_TYPE greaterThanOrEqual;

	private FIELD_TYPE lessThanOrEqual;

}
