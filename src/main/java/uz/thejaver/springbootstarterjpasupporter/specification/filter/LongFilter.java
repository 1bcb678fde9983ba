package uz.thejaver.springbootstarterjpasupporter.specification.filter;

/**
 * Long filtering.
 */
public class LongFilter extends RangeFilter<Long> {
}
