/*
 * Binds the generic CRUD service to Book, UUID ids and BookMapper, providing the save, update,
 * getById and deleteById calls used by the example and tests.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import java.util.UUID;

import org.springframework.stereotype.Service;

import uz.thejaver.springbootstarterjpasupporter.service.AbsCrudService;

@Service
public class BookService extends AbsCrudService<UUID, Book, BookDto> {
    public BookService(BookMapper mapper, BookRepository repository) {
        super(mapper, repository);
    }
}
