package uz.thejaver.springbootstarterjpasupporter.specification.filter;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Base filter for a single attribute value. Chained setters return this, so several conditions
 * can be set in one expression.
 *
 * @param <FIELD_TYPE> The type of the attribute to filter with.
 */
@Data
@Accessors(chain = true)
public abstract class Filter<FIELD_TYPE> implements Serializable {

	private FIELD_TYPE equals;

	private FIELD_TYPE notEquals;

	/**
	 * Boxed Boolean keeps three states: null, true and false.
	 */
	private Boolean specified;

	private List<FIELD_TYPE> in;

	private List<FIELD_TYPE> notIn;

}
