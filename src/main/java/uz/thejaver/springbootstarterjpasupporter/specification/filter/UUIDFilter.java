package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import java.util.UUID;

/**
 * UUID filtering.
 */
public class UUIDFilter extends Filter<UUID> {
}
