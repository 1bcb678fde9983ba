/*
 * Query criteria for books with one filter per searchable field. A null filter adds no condition,
 * and BookQueryService turns each set filter into a condition; setDistinct is inherited.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import uz.thejaver.springbootstarterjpasupporter.specification.CriteriaMarker;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.IntegerFilter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.StringFilter;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BookCriteria extends CriteriaMarker {
	private StringFilter title;
	private IntegerFilter pages;
}
