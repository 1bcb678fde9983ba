/*
 * Operations a CRUD service offers over DTOs; lookup by id returns Optional instead of failing.
 */
package uz.thejaver.springbootstarterjpasupporter.service;

import java.util.Optional;

import uz.thejaver.springbootstarterjpasupporter.dto.AbsDto;

public interface AbsCrudServiceContract<ID, DTO extends AbsDto<ID>> {
    DTO save(DTO dto);

    DTO update(DTO dto);

    Optional<DTO> getById(ID id);

    void deleteById(ID id);
}
