/*
 * Builds Spring Data specifications from filter objects, turning each non-null filter field into a
 * criteria predicate on one named attribute. Each build method returns a lambda, so nothing is
 * resolved until the query runs. At that point root.get(field) looks the attribute up by name,
 * filterPredicates adds the conditions every filter shares, the type-specific method appends its
 * own, and and() joins them into one predicate.
 */
package uz.thejaver.springbootstarterjpasupporter.specification;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.jpa.domain.Specification;

import uz.thejaver.springbootstarterjpasupporter.specification.filter.Filter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.RangeFilter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.StringFilter;

/**
 * Helpers that turn criteria values and filters into specifications; each filter field that is
 * set adds its condition, and the conditions are joined with and.
 */
public abstract class SpecificationBuilder<ENTITY> {

	/**
	 * Returns null instead of a predicate, so it acts only through the query's distinct flag and
	 * adds no condition on rows.
	 */
	protected Specification<ENTITY> distinct(boolean distinct) {
		return (root, query, builder) -> {
			query.distinct(distinct);
			return null;
		};
	}

	/**
	 * The filter must not be null, because it is read when the query runs. The field has to name
	 * an attribute of ENTITY.
	 */
	protected <X> Specification<ENTITY> buildSpecification(Filter<X> filter, String field) {
		return (root, query, builder) -> and(builder, filterPredicates(filter, root.get(field), builder));
	}

	protected Specification<ENTITY> buildStringSpecification(StringFilter filter, String field) {
		return (root, query, builder) -> {
			Expression<String> path = root.get(field);
			List<Predicate> predicates = filterPredicates(filter, path, builder);
			// Contains wraps the value in % wildcards, so "e" becomes LIKE '%e%' with the value
			// used unchanged. In the example tests "Emma" does not match "e".
			if (filter.getContains() != null) {
				predicates.add(builder.like(path, "%" + filter.getContains() + "%"));
			}
			if (filter.getDoesNotContain() != null) {
				predicates.add(builder.notLike(path, "%" + filter.getDoesNotContain() + "%"));
			}
			return and(builder, predicates);
		};
	}

	/**
	 * X must be Comparable so the builder can order it. Each bound is a separate condition, so
	 * greaterThan 412 with lessThan 730 keeps only values strictly between them.
	 */
	protected <X extends Comparable<? super X>> Specification<ENTITY> buildRangeSpecification(
			RangeFilter<X> filter, String field) {
		return (root, query, builder) -> {
			Expression<X> path = root.get(field);
			List<Predicate> predicates = filterPredicates(filter, path, builder);
			if (filter.getGreaterThan() != null) {
				predicates.add(builder.greaterThan(path, filter.getGreaterThan()));
			}
			if (filter.getLessThan() != null) {
				predicates.add(builder.lessThan(path, filter.getLessThan()));
			}
			if (filter.getGreaterThanOrEqual() != null) {
				predicates.add(builder.greaterThanOrEqualTo(path, filter.getGreaterThanOrEqual()));
			}
			if (filter.getLessThanOrEqual() != null) {
				predicates.add(builder.lessThanOrEqualTo(path, filter.getLessThanOrEqual()));
			}
			return and(builder, predicates);
		};
	}

	/**
	 * The conditions of the fields every {@link Filter} has.
	 */
	private <X> List<Predicate> filterPredicates(Filter<X> filter, Expression<X> path, CriteriaBuilder builder) {
		List<Predicate> predicates = new ArrayList<>();
		if (filter.getEquals() != null) {
			predicates.add(builder.equal(path, filter.getEquals()));
		}
		if (filter.getNotEquals() != null) {
			predicates.add(builder.notEqual(path, filter.getNotEquals()));
		}
		// True keeps rows where the attribute is set, false keeps only rows where it is null, and
		// leaving it null adds nothing.
		if (filter.getSpecified() != null) {
			predicates.add(filter.getSpecified() ? builder.isNotNull(path) : builder.isNull(path));
		}
		if (filter.getIn() != null) {
			predicates.add(path.in(filter.getIn()));
		}
		// A row whose attribute is NULL makes IN unknown and NOT unknown stays unknown, so such
		// rows are excluded here, as with notEquals.
		if (filter.getNotIn() != null) {
			predicates.add(builder.not(path.in(filter.getNotIn())));
		}
		return predicates;
	}

	/**
	 * An empty list gives a conjunction of zero predicates, which JPA treats as true, so a filter
	 * with no field set matches every row.
	 */
	private Predicate and(CriteriaBuilder builder, List<Predicate> predicates) {
		return builder.and(predicates.toArray(new Predicate[0]));
	}
}
