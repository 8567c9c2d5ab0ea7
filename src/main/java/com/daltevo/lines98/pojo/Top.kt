/*
 * Room row for table "top" holding one user's result; a unique index over userUid, date and score
 * forbids duplicate rows, and id autogenerates.
 */
package com.daltevo.lines98.pojo

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "top", indices = [Index(value = ["userUid", "date", "score"], unique = true)])
data class Top(var userUid: String = "", var userLogin: String = "",
               var date: Long = 0, var score: Int = 0,
               var typeAcc: Int = 0, var steps: Int = 0,
               @PrimaryKey(autoGenerate = true)
               var id: Int = 0)
