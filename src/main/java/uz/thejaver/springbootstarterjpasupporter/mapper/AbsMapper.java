package uz.thejaver.springbootstarterjpasupporter.mapper;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity;

/**
 * Converts between entities and DTOs; the services use nothing else for it.
 */
public interface AbsMapper<ID, ENTITY extends AbsEntity<ID>, DTO extends AbsDto<ID>> {
    /**
     * The example mapper also copies the audit fields onto the DTO.
     */
    DTO toDto(ENTITY entity);

    /**
     * Unlike toCreation, the result carries the DTO's id; the example mapper builds it as
     * toCreation plus setId.
     */
    ENTITY toEntity(DTO dto);

    /**
     * Returns a new entity without an id; save persists this same instance and maps it back.
     */
    ENTITY toCreation(DTO dto);
}
