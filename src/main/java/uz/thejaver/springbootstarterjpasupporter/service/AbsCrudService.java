/*
 * Generic CRUD service that turns DTOs into entities through the mapper, persists them through the
 * JPA repository and maps results back to DTOs. Update loads the stored row first, both to confirm
 * it exists and to carry over its creation audit values, since the mapped entity is built only
 * from the DTO.
 */
package uz.thejaver.springbootstarterjpasupporter.service;

import java.util.Optional;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.jpa.repository.JpaRepository;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsAuditableEntity;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity;
import uz.thejaver.springbootstarterjpasupporter.mapper.AbsMapper;

@RequiredArgsConstructor
@Slf4j
public abstract class AbsCrudService<ID, ENTITY extends AbsEntity<ID>, DTO extends AbsDto<ID>>
        implements AbsCrudServiceContract<ID, DTO> {
    private final AbsMapper<ID, ENTITY, DTO> mapper;
    private final JpaRepository<ENTITY, ID> repository;

    @Override
    public DTO save(@NonNull DTO dto) {
        log.debug("Request to save data: {}", dto);
        var creation = mapper.toCreation(dto);
        // The returned instance is ignored; the DTO is mapped from the object passed in, so it
        // shows what save set on it.
        repository.save(creation);
        return mapper.toDto(creation);
    }

    @Override
    public DTO update(@NonNull DTO dto) {
        log.debug("Request to update data: {}", dto);
        // A missing id ends in a RuntimeException naming that id.
        return repository.findById(dto.getId())
                .map(found -> {
                    var entity = mapper.toEntity(dto);
                    // Creation audit fields are set once; keep the stored ones.
                    if (found instanceof AbsAuditableEntity<?> stored && entity instanceof AbsAuditableEntity<?> updated) {
                        updated.setCreatedAt(stored.getCreatedAt()).setCreatedBy(stored.getCreatedBy());
                    }
                    return entity;
                })
                .map(repository::save)
                .map(mapper::toDto)
                .orElseThrow(() -> new RuntimeException("Data not found with id " + dto.getId()));
    }

    @Override
    public Optional<DTO> getById(@NonNull ID id) {
        log.debug("Request to get data by id: {}", id);
        // An unknown id gives an empty Optional rather than an exception.
        return repository.findById(id).map(mapper::toDto);
    }

    @Override
    public void deleteById(ID id) {
        log.debug("Request to delete data by id: {}", id);
        repository.deleteById(id);
    }
}
