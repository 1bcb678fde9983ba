package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import java.time.LocalDate;

/**
 * LocalDate filtering. See {@link Filter} for details about the {@code equals},
 * {@code specified}, etc.
 * <p>
 * For ranges, this filter uses {@link LocalDate} objects.
 */
public class LocalDateFilter extends RangeFilter<LocalDate> {
}
