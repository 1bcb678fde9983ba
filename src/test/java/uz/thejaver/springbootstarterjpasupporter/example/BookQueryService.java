/*
 * Criteria query service for books. modifySpecification extends the specification it receives with
 * one condition per non-null filter in BookCriteria, joined with and. The strings "title" and
 * "pages" are resolved through root.get, so they must match Book's attribute names.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import java.util.UUID;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

import uz.thejaver.springbootstarterjpasupporter.service.AbsQueryService;

@Service
public class BookQueryService extends AbsQueryService<UUID, Book, BookDto, BookCriteria> {
    public BookQueryService(BookRepository repository, BookMapper mapper) {
        super(repository, mapper);
    }

    @Override
    protected Specification<Book> modifySpecification(Specification<Book> specification, BookCriteria criteria) {
        if (criteria.getTitle() != null) {
            specification = specification.and(buildStringSpecification(criteria.getTitle(), "title"));
        }
        if (criteria.getPages() != null) {
            specification = specification.and(buildRangeSpecification(criteria.getPages(), "pages"));
        }
        return specification;
    }
}
