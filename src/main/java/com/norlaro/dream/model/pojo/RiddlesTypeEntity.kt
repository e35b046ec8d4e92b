/*
 * An ArrayList of RiddlesTypeEntityItem, so Gson can parse a top-level JSON array without a type
 * token.
 */
package com.norlaro.dream.model.pojo

class RiddlesTypeEntity : ArrayList<RiddlesTypeEntityItem>()
