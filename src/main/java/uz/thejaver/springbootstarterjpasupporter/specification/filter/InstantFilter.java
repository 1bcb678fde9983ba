package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import java.time.Instant;

/**
 * Instant filtering. See {@link Filter} for details about the {@code equals},
 * {@code specified}, etc.
 * <p>
 * For ranges, this filter uses {@link Instant} objects.
 */
public class InstantFilter extends RangeFilter<Instant> {
}
