/*
 * Alarm storage contract: list all, fetch by id, insert returning a long, update and delete.
 */
package com.syterix.umi.data.db;

import com.syterix.umi.data.db.entities.Alarm;

import java.util.List;

public interface DatabaseInteractor {

    List<Alarm> getAll();

    Alarm getById(final int pAlarmId);

    long insert(final Alarm pAlarm);

    void update(final Alarm pAlarm);

    void delete(final Alarm pAlarm);

}
