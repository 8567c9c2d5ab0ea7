package com.daltevo.lines98.pojo

import androidx.annotation.Keep

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class Top(var userUid: String = "", var userLogin: String = "",
               var date: Long = 0, var score: Int = 0,
               var typeAcc: Int = 0, var steps: Int = 0,
               var id: Int = 0)
