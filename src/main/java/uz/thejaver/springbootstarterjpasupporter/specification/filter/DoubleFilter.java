package uz.thejaver.springbootstarterjpasupporter.specification.filter;

/**
 * Double filtering.
 */
public class DoubleFilter extends RangeFilter<Double> {
}
