package uz.thejaver.springbootstarterjpasupporter.specification.filter;

/**
 * Integer filtering.
 */
public class IntegerFilter extends RangeFilter<Integer> {
}
