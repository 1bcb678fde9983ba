/*
 * Runs the starter end to end as a Spring Boot application, with JPA auditing switched on and an
 * auditor that always reports "example". main fetches both services from the started context and
 * saves three books, then reads and updates one. It runs criteria queries, deletes that book and
 * prints each result before closing the context.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import java.util.Optional;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

import uz.thejaver.springbootstarterjpasupporter.specification.filter.IntegerFilter;
import uz.thejaver.springbootstarterjpasupporter.specification.filter.StringFilter;

/**
 * The library's example: an application with one audited entity on in-memory H2.
 */
@SpringBootApplication
@EnableJpaAuditing
public class ExampleApplication {
    /**
     * Auditing asks this on each save, so createdBy and lastModifiedBy of every row become
     * "example", the value the tests compare against.
     */
    @Bean
    AuditorAware<String> auditorAware() {
        return () -> Optional.of("example");
    }

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
        BookService books = context.getBean(BookService.class);
        BookQueryService query = context.getBean(BookQueryService.class);

        // The returned DTO carries the generated id and audit values, and the calls below rely on
        // that id.
        BookDto dune = books.save(new BookDto().setTitle("Dune").setPages(412));
        books.save(new BookDto().setTitle("Emma").setPages(474));
        books.save(new BookDto().setTitle("Ulysses").setPages(730));
        System.out.println("Saved: " + dune + " id=" + dune.getId() + " created " + dune.getCreatedAt()
                + " by " + dune.getCreatedBy() + ", modified " + dune.getLastModifiedAt() + " by " + dune.getLastModifiedBy());
        System.out.println("Got by id: " + books.getById(dune.getId()));
        // dune is changed in place and still holds its id, so update rewrites that row: the title
        // becomes Dune Messiah and pages becomes 256.
        BookDto updated = books.update(dune.setTitle("Dune Messiah").setPages(256));
        System.out.println("Updated: " + updated + " modified " + updated.getLastModifiedAt());
        // Page 0 of size 2: with three rows the content holds two books while getTotalElements
        // reports 3.
        PageRequest firstTwo = PageRequest.of(0, 2);
        BookCriteria distinct = (BookCriteria) new BookCriteria().setDistinct(true);
        Page<BookDto> page = query.findByCriteria(distinct, firstTwo);
        System.out.println("Page, distinct: " + page.getContent() + " of " + page.getTotalElements());
        System.out.println("Count, distinct: " + query.countByCriteria(distinct));
        System.out.println("Page, null criteria: " + query.findByCriteria(null, firstTwo).getContent());
        System.out.println("Count, null criteria: " + query.countByCriteria(null));
        // Runs as LIKE '%Dune%', which still finds the updated "Dune Messiah".
        BookCriteria byTitle = new BookCriteria().setTitle(new StringFilter().setContains("Dune"));
        System.out.println("Title contains Dune: " + query.findByCriteria(byTitle, firstTwo).getContent());
        // After the update the page counts are 256, 474 and 730, so greaterThan 400 returns Emma
        // and Ulysses.
        BookCriteria byPages = new BookCriteria().setPages((IntegerFilter) new IntegerFilter().setGreaterThan(400));
        System.out.println("More than 400 pages: " + query.findByCriteria(byPages, firstTwo).getContent());
        books.deleteById(dune.getId());
        // The row is gone, so this prints an empty Optional.
        System.out.println("Got after delete: " + books.getById(dune.getId()));
        context.close();
    }
}
