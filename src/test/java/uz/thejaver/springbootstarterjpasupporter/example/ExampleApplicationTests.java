/*
 * Spring Boot tests that run the example application and check generated ids, audit fields, DTO
 * equality, the CRUD service and every filter condition. clean deletes all rows before each test,
 * so the counts asserted depend only on rows that test saves. saveBooks provides four fixtures,
 * and titles and pages turn criteria into a set of matching titles so row order does not matter.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

import uz.thejaver.springbootstarterjpasupporter.entity.AbsAuditableEntity_;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity_;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsUuidAuditableEntity_;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.Filter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.IntegerFilter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.StringFilter;

@SpringBootTest
class ExampleApplicationTests {
    @Autowired
    BookService books;
    @Autowired
    BookQueryService query;
    @Autowired
    BookRepository repository;

    /**
     * Without this, rows left by earlier tests would change the totals of 4 and 1 asserted below.
     */
    @BeforeEach
    void clean() {
        repository.deleteAll();
    }

    /**
     * Pages is fixed at 100; only the title matters to the tests that use this helper.
     */
    private BookDto save(String title) {
        return books.save(new BookDto().setTitle(title).setPages(100));
    }

    @Test
    void entityGetsGeneratedIdAuditFieldsAndMetamodel() {
        Book book = repository.findById(save("Dune").getId()).orElseThrow();
        assertNotNull(book.getCreatedAt());
        assertNotNull(book.getLastModifiedAt());
        assertEquals("example", book.getCreatedBy());
        assertEquals("example", book.getLastModifiedBy());
        // The JPA provider fills the static metamodel fields at startup, so non-null values show
        // the metamodel classes were generated and registered.
        assertNotNull(AbsEntity_.class_);
        assertNotNull(AbsAuditableEntity_.createdAt);
        assertNotNull(AbsUuidAuditableEntity_.id);
    }

    @Test
    void dtoEqualityIncludesIdAndAuditFields() {
        BookDto dto = new BookDto().setTitle("Dune");
        assertEquals(new BookDto().setTitle("Dune"), dto);
        // The test expects a differing id or createdBy to break equality, so both take part in
        // equals.
        assertNotEquals(new BookDto().setTitle("Dune").setId(UUID.randomUUID()), dto);
        assertNotEquals(new BookDto().setTitle("Dune").setCreatedBy("example"), dto);
    }

    @Test
    void saveReturnsNewIdAndAuditFields() {
        BookDto saved = save("Dune");
        assertNotNull(saved.getId());
        assertNotNull(saved.getCreatedAt());
        assertNotNull(saved.getLastModifiedAt());
        assertEquals("example", saved.getCreatedBy());
        assertEquals("example", saved.getLastModifiedBy());
        assertEquals("Dune", repository.findById(saved.getId()).orElseThrow().getTitle());
    }

    @Test
    void updateOverwritesRowAndRejectsUnknownId() {
        BookDto saved = save("Dune");
        Instant modified = saved.getLastModifiedAt();
        Instant created = repository.findById(saved.getId()).orElseThrow().getCreatedAt();
        // The test expects createdAt to stay as stored and lastModifiedAt to be strictly later
        // than after save.
        BookDto updated = books.update(saved.setTitle("Dune Messiah"));
        assertEquals("Dune Messiah", repository.findById(saved.getId()).orElseThrow().getTitle());
        assertEquals(created, updated.getCreatedAt());
        assertTrue(updated.getLastModifiedAt().isAfter(modified));
        // setId is declared on AbsDto and returns that type, hence the cast. This DTO carries no
        // audit values, yet the stored createdAt must survive the update.
        BookDto withoutCreation = books.update((BookDto) new BookDto().setTitle("Emma").setId(saved.getId()));
        assertEquals(created, withoutCreation.getCreatedAt());
        assertEquals(created, repository.findById(saved.getId()).orElseThrow().getCreatedAt());

        // A random UUID matches no row, so update must throw with exactly this message and leave
        // the single row in place.
        UUID unknown = UUID.randomUUID();
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> books.update((BookDto) new BookDto().setTitle("Ghost").setId(unknown)));
        assertEquals("Data not found with id " + unknown, e.getMessage());
        assertEquals(1, repository.count());
    }

    @Test
    void getByIdFindsSavedRowOrGivesEmpty() {
        BookDto saved = save("Dune");
        assertEquals("Dune", books.getById(saved.getId()).orElseThrow().getTitle());
        // An id with no row gives an empty Optional rather than an exception.
        assertTrue(books.getById(UUID.randomUUID()).isEmpty());
    }

    @Test
    void deleteByIdRemovesRow() {
        BookDto saved = save("Dune");
        books.deleteById(saved.getId());
        assertTrue(books.getById(saved.getId()).isEmpty());
    }

    @Test
    void findByCriteriaAppliesConditionsDistinctAndNull() {
        saveBooks();
        // Four rows with a page size of 2: the page holds two books while the total counts all
        // four.
        Page<BookDto> page = query.findByCriteria((BookCriteria) new BookCriteria().setDistinct(true), PageRequest.of(0, 2));
        assertEquals(2, page.getContent().size());
        assertEquals(4, page.getTotalElements());
        BookCriteria dune = new BookCriteria().setTitle(new StringFilter().setContains("Dune"));
        assertEquals(List.of("Dune"), query.findByCriteria(dune, PageRequest.of(0, 10)).map(BookDto::getTitle).getContent());
        // Null criteria applies no condition and returns all four rows.
        assertEquals(4, query.findByCriteria(null, PageRequest.of(0, 10)).getContent().size());
    }

    @Test
    void countByCriteriaAppliesConditionsDistinctAndNull() {
        saveBooks();
        assertEquals(4, query.countByCriteria((BookCriteria) new BookCriteria().setDistinct(true)));
        assertEquals(1, query.countByCriteria(new BookCriteria().setTitle(new StringFilter().setContains("Dune"))));
        assertEquals(4, query.countByCriteria(null));
    }

    private Set<String> titles(BookCriteria criteria) {
        // Pageable.unpaged() returns every matching row, and collecting into a set makes the check
        // independent of order.
        return query.findByCriteria(criteria, Pageable.unpaged()).map(BookDto::getTitle).stream().collect(Collectors.toSet());
    }

    private Set<String> pages(Filter<Integer> filter) {
        // Every argument passed here is an IntegerFilter, so the cast back to IntegerFilter holds.
        return titles(new BookCriteria().setPages((IntegerFilter) filter));
    }

    private void saveBooks() {
        books.save(new BookDto().setTitle("Dune").setPages(412));
        books.save(new BookDto().setTitle("Emma").setPages(474));
        books.save(new BookDto().setTitle("Ulysses").setPages(730));
        // No pages are set, so Untitled's pages is NULL. It fails every comparison, notEquals and
        // notIn below and appears only for specified(false).
        books.save(new BookDto().setTitle("Untitled"));
    }

    @Test
    void filterConditions() {
        saveBooks();
        assertEquals(Set.of("Emma"), pages(new IntegerFilter().setEquals(474)));
        // 474 removes Emma, and Untitled drops out because NULL <> 474 is not true in SQL.
        assertEquals(Set.of("Dune", "Ulysses"), pages(new IntegerFilter().setNotEquals(474)));
        assertEquals(Set.of("Dune", "Emma", "Ulysses"), pages(new IntegerFilter().setSpecified(true)));
        assertEquals(Set.of("Untitled"), pages(new IntegerFilter().setSpecified(false)));
        assertEquals(Set.of("Dune", "Ulysses"), pages(new IntegerFilter().setIn(List.of(412, 730))));
        assertEquals(Set.of("Emma", "Ulysses"), pages(new IntegerFilter().setNotIn(List.of(412))));
        // Conditions of one filter are joined with and, so equals 474 together with not in 474
        // matches nothing.
        assertEquals(Set.of(), pages(new IntegerFilter().setEquals(474).setNotIn(List.of(474))));
    }

    @Test
    void stringFilterConditions() {
        saveBooks();
        // Lowercase e appears in Dune, Ulysses and Untitled, while Emma has only a capital E.
        assertEquals(Set.of("Dune", "Ulysses", "Untitled"), titles(new BookCriteria().setTitle(new StringFilter().setContains("e"))));
        assertEquals(Set.of("Emma"), titles(new BookCriteria().setTitle(new StringFilter().setDoesNotContain("e"))));
    }

    @Test
    void rangeFilterBounds() {
        saveBooks();
        // Bounds are strict or inclusive as named: greaterThan 412 drops Dune at 412, while
        // greaterThanOrEqual 474 keeps Emma at 474.
        assertEquals(Set.of("Emma", "Ulysses"), pages(new IntegerFilter().setGreaterThan(412)));
        assertEquals(Set.of("Dune"), pages(new IntegerFilter().setLessThan(474)));
        assertEquals(Set.of("Emma", "Ulysses"), pages(new IntegerFilter().setGreaterThanOrEqual(474)));
        assertEquals(Set.of("Dune", "Emma"), pages(new IntegerFilter().setLessThanOrEqual(474)));
        // Both bounds apply, so above 412 and below 730 leaves only Emma at 474.
        assertEquals(Set.of("Emma"), pages(new IntegerFilter().setGreaterThan(412).setLessThan(730)));
    }

    @Test
    void twoFiltersBothApply() {
        saveBooks();
        // Contains e keeps Dune, Ulysses and Untitled, and greaterThan 500 keeps only Ulysses at
        // 730, so Ulysses alone passes both.
        BookCriteria criteria = new BookCriteria().setTitle(new StringFilter().setContains("e"))
                .setPages((IntegerFilter) new IntegerFilter().setGreaterThan(500));
        assertEquals(Set.of("Ulysses"), titles(criteria));
    }
}
