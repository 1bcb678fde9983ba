package uz.thejaver.springbootstarterjpasupporter.service;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity;
import uz.thejaver.springbootstarterjpasupporter.mapper.AbsMapper;
import uz.thejaver.springbootstarterjpasupporter.specification.CriteriaMarker;
import uz.thejaver.springbootstarterjpasupporter.specification.SpecificationBuilder;

/**
 * Service for finding and counting data by specifications built from a criteria object.
 * Inherited SpecificationBuilder helpers such as distinct are combined into the query
 * specification.
 */
@RequiredArgsConstructor
@Slf4j
public abstract class AbsQueryService<ID, ENTITY extends AbsEntity<ID>, DTO extends AbsDto<ID>,
        CRITERIA extends CriteriaMarker>
        extends SpecificationBuilder<ENTITY> {
    private final JpaSpecificationExecutor<ENTITY> repository;
    private final AbsMapper<ID, ENTITY, DTO> mapper;

    /**
     * Return a {@link Page} of DTOs which match the criteria from the database.
     *
     * @param criteria The object which holds all the filters, which the entities should match.
     * @param pageable The page, which should be returned.
     * @return the matching entities.
     */
    public Page<DTO> findByCriteria(CRITERIA criteria, Pageable pageable) {
        log.debug("Request to find data by criteria: {}", criteria);
        return repository.findAll(createSpecification(criteria), pageable).map(mapper::toDto);
    }

    /**
     * Return the number of matching entities in the database.
     *
     * @param criteria The object which holds all the filters, which the entities should match.
     * @return the number of matching entities.
     */
    public Long countByCriteria(CRITERIA criteria) {
        log.debug("Request to count data by criteria: {}", criteria);
        return repository.count(createSpecification(criteria));
    }

    /**
     * Function to convert CRITERIA to a {@link Specification}
     */
    private Specification<ENTITY> createSpecification(CRITERIA criteria) {
        // Starts from an empty specification, so later and() calls have something to combine with.
        Specification<ENTITY> specification = Specification.where(null);
        // A null criteria gives a null specification, which makes the repository apply no filter
        // and match every row.
        if (criteria == null) {
            return null;
        }
        // Distinct is applied only when the criteria sets it; a null value leaves the query as it
        // is.
        if (criteria.getDistinct() != null) {
            specification = specification.and(distinct(criteria.getDistinct()));
        }
        // Subclasses add their own filters here after distinct; whatever they return is used as
        // the final specification.
        return modifySpecification(specification, criteria);
    }

    /**
     * Must return the combined specification; returning only new parts drops the distinct setting.
     */
    protected abstract Specification<ENTITY> modifySpecification(Specification<ENTITY> specification, CRITERIA criteria);
}
