package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import java.math.BigDecimal;

/**
 * BigDecimal filtering.
 */
public class BigDecimalFilter extends RangeFilter<BigDecimal> {
}
