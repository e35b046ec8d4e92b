/*
 * Process-wide holder for question-list paging state, plus a fixed two-way mapping between answer
 * letter strings and integer codes. Single letters map to 1–4 and combinations map to 7–17. The
 * two converters are inverses over exactly these fifteen pairs.
 */
package com.norlaro.module_drive.model

import com.norlaro.module_drive.model.pojo.QuestionList

object DriveDataManager {
    var pageCount = 0
    /**
     * Pages are counted from 1, and resetList() sets this back to 1.
     */
    var currentPage = 1

    var questionList: QuestionList? = null

    /**
     * Returns the object itself, so instance and DriveDataManager refer to the same shared state.
     */
    val instance: DriveDataManager get() = this

    /**
     * 重置列表
     */
    fun resetList() {
        // Clears the question list in place rather than replacing the object, so holders of
        // questionList see it empty. pageCount is left as it was.
        questionList?.apply {
                this.questions?.clear()
        }
        currentPage = 1
    }


    /**
     * 答案转code
     */
    fun answerToCode(answer: String): Int {
        // Matching is exact and case-sensitive, so letters must be uppercase and in A-to-D order:
        // "AB" gives 7, but "BA" or "ab" gives 0.
        return when (answer) {
            "A" -> 1
            "B" -> 2
            "C" -> 3
            "D" -> 4
            "AB" -> 7
            "AC" -> 8
            "AD" -> 9
            "BC" -> 10
            "BD" -> 11
            "CD" -> 12
            "ABC" -> 13
            "ABD" -> 14
            "ACD" -> 15
            "BCD" -> 16
            "ABCD" -> 17
            else -> 0
        }
    }


    /**
     * code转答案
     */
    fun codeToAnswer(answer: Int): String {
        // Any other code, including 0, 5 and 6, yields "". For example, answerToCode("ACD") is 15,
        // and codeToAnswer(15) gives back "ACD".
        return when (answer) {
            1 -> "A"
            2 -> "B"
            3 -> "C"
            4 -> "D"
            7 -> "AB"
            8 -> "AC"
            9 -> "AD"
            10 -> "BC"
            11 -> "BD"
            12 -> "CD"
            13 -> "ABC"
            14 -> "ABD"
            15 -> "ACD"
            16 -> "BCD"
            17 -> "ABCD"
            else -> ""
        }
    }


}
