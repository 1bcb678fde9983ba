/*
 * Hand-written mapping between Book and BookDto. toDto copies every field, including id and audit
 * values, so a saved DTO shows what the database assigned. toCreation copies only title and pages,
 * and toEntity reuses it and then adds the id, leaving audit fields unset.
 */
package uz.thejaver.springbootstarterjpasupporter.example;

import org.springframework.stereotype.Component;

import uz.thejaver.springbootstarterjpasupporter.mapper.AbsUuidMapper;

@Component
public class BookMapper implements AbsUuidMapper<Book, BookDto> {
    @Override
    public BookDto toDto(Book book) {
        return (BookDto) new BookDto().setTitle(book.getTitle()).setPages(book.getPages())
                .setCreatedAt(book.getCreatedAt()).setCreatedBy(book.getCreatedBy())
                .setLastModifiedAt(book.getLastModifiedAt()).setLastModifiedBy(book.getLastModifiedBy())
                .setId(book.getId());
    }

    @Override
    public Book toEntity(BookDto dto) {
        return (Book) toCreation(dto).setId(dto.getId());
    }

    @Override
    public Book toCreation(BookDto dto) {
        return new Book().setTitle(dto.getTitle()).setPages(dto.getPages());
    }
}
