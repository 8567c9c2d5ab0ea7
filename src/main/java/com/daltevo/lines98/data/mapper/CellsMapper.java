/*
 * Stateless final class with no fields or methods.
 */
package com.daltevo.lines98.data.mapper;

public final class CellsMapper {
}
