/*
 * Mapper between entities and DTOs with UUID identifiers, narrowing AbsMapper's ID type parameter
 * without adding methods.
 */
package uz.thejaver.springbootstarterjpasupporter.mapper;

import java.util.UUID;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;
import uz.thejaver.springbootstarterjpasupporter.entity.AbsEntity;

public interface AbsUuidMapper<ENTITY extends AbsEntity<UUID>, DTO extends AbsDto<UUID>>
        extends AbsMapper<UUID, ENTITY, DTO> {
}
