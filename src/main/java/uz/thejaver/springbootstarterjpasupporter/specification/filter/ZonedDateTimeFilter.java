package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import java.time.ZonedDateTime;

/**
 * ZonedDateTime filtering. See {@link Filter} for details about the {@code equals},
 * {@code specified}, etc.
 * <p>
 * For ranges, this filter uses {@link ZonedDateTime} objects.
 */
public class ZonedDateTimeFilter extends RangeFilter<ZonedDateTime> {
}
