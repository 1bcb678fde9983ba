package uz.thejaver.springbootstarterjpasupporter.specification.filter;

/**
 * Boolean filtering.
 */
public class BooleanFilter extends Filter<Boolean> {
}
