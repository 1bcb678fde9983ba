package uz.thejaver.springbootstarterjpasupporter.specification.filter;

/**
 * Float filtering.
 */
public class FloatFilter extends RangeFilter<Float> {
}
