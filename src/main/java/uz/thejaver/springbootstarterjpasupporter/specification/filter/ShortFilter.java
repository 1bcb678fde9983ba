package uz.thejaver.springbootstarterjpasupporter.specification.filter;

/**
 * Short filtering.
 */
public class ShortFilter extends RangeFilter<Short> {
}
