package uz.thejaver.springbootstarterjpasupporter.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Pageable;

import uz.thejaver.springbootstarterjpasupporter.specification.filter.Filter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.IntegerFilter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.StringFilter;

@SpringBootTest
class SpecificationBuilderTests {
    @Autowired
    BookService books;
    @Autowired
    BookQueryService query;
    @Autowired
    BookRepository repository;

    @BeforeEach
    void saveBooks() {
        repository.deleteAll();
        books.save(new BookDto().setTitle("Dune").setPages(412));
        books.save(new BookDto().setTitle("Emma").setPages(474));
        books.save(new BookDto().setTitle("Ulysses").setPages(730));
        books.save(new BookDto().setTitle("Untitled"));
    }

    private Set<String> titles(BookCriteria criteria) {
        return query.findByCriteria(criteria, Pageable.unpaged()).map(BookDto::getTitle).stream().collect(Collectors.toSet());
    }

    private Set<String> pages(Filter<Integer> filter) {
        return titles(new BookCriteria().setPages((IntegerFilter) filter));
    }

    @Test
    void filterConditions() {
        assertEquals(Set.of("Emma"), pages(new IntegerFilter().setEquals(474)));
        assertEquals(Set.of("Dune", "Ulysses"), pages(new IntegerFilter().setNotEquals(474)));
        assertEquals(Set.of("Dune", "Emma", "Ulysses"), pages(new IntegerFilter().setSpecified(true)));
        assertEquals(Set.of("Untitled"), pages(new IntegerFilter().setSpecified(false)));
        assertEquals(Set.of("Dune", "Ulysses"), pages(new IntegerFilter().setIn(List.of(412, 730))));
        assertEquals(Set.of("Emma", "Ulysses"), pages(new IntegerFilter().setNotIn(List.of(412))));
        assertEquals(Set.of(), pages(new IntegerFilter().setEquals(474).setNotIn(List.of(474))));
    }

    @Test
    void stringFilterConditions() {
        assertEquals(Set.of("Dune", "Ulysses", "Untitled"), titles(new BookCriteria().setTitle(new StringFilter().setContains("e"))));
        assertEquals(Set.of("Emma"), titles(new BookCriteria().setTitle(new StringFilter().setDoesNotContain("e"))));
    }

    @Test
    void rangeFilterBounds() {
        assertEquals(Set.of("Emma", "Ulysses"), pages(new IntegerFilter().setGreaterThan(412)));
        assertEquals(Set.of("Dune"), pages(new IntegerFilter().setLessThan(474)));
        assertEquals(Set.of("Emma", "Ulysses"), pages(new IntegerFilter().setGreaterThanOrEqual(474)));
        assertEquals(Set.of("Dune", "Emma"), pages(new IntegerFilter().setLessThanOrEqual(474)));
        assertEquals(Set.of("Emma"), pages(new IntegerFilter().setGreaterThan(412).setLessThan(730)));
    }

    @Test
    void twoFiltersBothApply() {
        BookCriteria criteria = new BookCriteria().setTitle(new StringFilter().setContains("e"))
                .setPages((IntegerFilter) new IntegerFilter().setGreaterThan(500));
        assertEquals(Set.of("Ulysses"), titles(criteria));
    }
}
