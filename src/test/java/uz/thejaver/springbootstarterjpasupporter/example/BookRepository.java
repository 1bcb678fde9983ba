/*
 * Spring Data repository for Book keyed by UUID; JpaSpecificationExecutor adds lookup and counting
 * by Specification.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface BookRepository extends JpaRepository<Book, UUID>, JpaSpecificationExecutor<Book> {
}
