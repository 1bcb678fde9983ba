package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import java.time.Duration;

/**
 * Duration filtering.
 */
public class DurationFilter extends RangeFilter<Duration> {
}
