/*
 * Finds lines of five or more same-colored cells on a 9x9 board and flags them. analyzeBoard
 * stores the given map, whose keys are the row digit followed by the column digit (each 1..9). It
 * then renders every row, column, down-right diagonal and up-right anti-diagonal of at least five
 * cells as a string of cell colors. When a string holds five repeats of a color 1..7, the matching
 * mark method rescans that line on the cells themselves. That method sets selected on each cell of
 * the run and appends the run length to runLengths. The mark methods read the cells map, so
 * analyzeBoard must set it before calling them.
 */
package com.daltevo.lines98.service;

import model.Cell;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashCounter {
	/**
	 * Column strings, index 0 for column 1, each being the colors of rows 1..9 in order; rebuilt
	 * by every analyzeBoard call.
	 */
	public List<String> columns = new ArrayList<>();
	public List<String> rows = new ArrayList<>();
	/**
	 * Nine down-right diagonal strings: indexes 0..4 start on row 1 at columns 5..1, and indexes
	 * 5..8 start in column 1 at rows 2..5; index plus one is the line number markDiagonalRun
	 * expects.
	 */
	public List<String> lowerColumns = new ArrayList<>();
	/**
	 * Nine up-right anti-diagonal strings: indexes 0..4 start in column 1 at rows 5..9, and
	 * indexes 5..8 start on row 9 at columns 2..5; index plus one is markAntiDiagonalRun's line
	 * number.
	 */
	public List<String> lowerRows = new ArrayList<>();
	/**
	 * Board keyed by row then column digit, e.g. "37" for row 3, column 7; replaced by the map
	 * passed to analyzeBoard.
	 */
	public Map<String, Cell> cells = new LinkedHashMap<>();
	/**
	 * One entry per run found, cleared at the start of each analyzeBoard, so two separate lines of
	 * five give two entries.
	 */
	public List<Integer> runLengths = new ArrayList<>();

	/**
	 * Scans row x+1 (x is 0-based) left to right, where a cell counts when its state is 2 and its
	 * color matches. A 9-cell line cannot hold two runs of five, so the method returns after the
	 * first run. Every key in the row must be present, as the state read has no null check.
	 * Example: x 2, columns 3..7 match and column 8 does not; at column 8 count is 5 and start 3,
	 * so columns 3..7 are selected and 5 is recorded.
	 */
	public final void markRowRun(int color, int x) {
		int row = x + 1;
		int count = 0;
		int start = 0;
		for(int col = 1; col <= 9; col++) {
			Cell cell = this.cells.get("" + row + col);
			if(cell.state != 2 || cell.color != color) {
				if(count >= 5) {
					this.runLengths.add(Integer.valueOf(count));
					int end = count + start;
					for(int i = start; i < end; i++) {
						Cell matchedCell = this.cells.get("" + row + i);
						if(matchedCell != null) {
							matchedCell.selected = true;
						}
					}
					return;
				} else if(col > 5) {
					// Too few cells remain for another run of five
					return;
				} else {
					// The run was shorter than five, so counting restarts at the next match.
					count = 0;
					start = 0;
				}
			} else {
				// Remember the column where the current run begins.
				if(count == 0) {
					start = col;
				}
				count++;
				// A run of five or more that reaches the last column
				if(count >= 5 && col == 9) {
					this.runLengths.add(Integer.valueOf(count));
					int end = count + start;
					for(int i = start; i < end; i++) {
						Cell matchedCell = this.cells.get("" + row + i);
						if(matchedCell != null) {
							matchedCell.selected = true;
						}
					}
					return;
				}
			}
		}
	}

	/**
	 * Walks down-right diagonal x, where 1..5 start on row 1 at column 6 minus x and 6..9 start in
	 * column 1 at row x minus 4, matching lowerColumns index x minus 1. The moving counter is
	 * advanced right after each lookup, which is why the start is taken one step back and the end
	 * test compares against 10. Example: x 3 covers (1,3) to (7,9); if rows 2..7 match, the last
	 * match leaves col at 10, so 6 is recorded and cells (2,4) through (7,9) are selected.
	 */
	public final void markDiagonalRun(int color, int x) {
		int count = 0;
		int startRow = 0;
		int startCol = 0;
		if(x <= 5) {
			// Lines 1..5 start on the first row at columns 5..1
			int col = x == 1 ? 5 : 0;
			if(x == 2) {
				col = 4;
			}
			if(x == 3) {
				col = 3;
			}
			if(x == 4) {
				col = 2;
			}
			if(x == 5) {
				col = 1;
			}
			for(int row = 1; row <= 9; row++) {
				if(col <= 9) {
					Cell cell = this.cells.get("" + row + col);
					col++;
					if(cell.state != 2 || cell.color != color) {
						if(count >= 5) {
							this.runLengths.add(Integer.valueOf(count));
							for(int i = 0; i < count; i++) {
								Cell matchedCell = this.cells.get(new StringBuilder().append(startRow + i).append(i + startCol).toString());
								if(matchedCell != null) {
									matchedCell.selected = true;
								}
							}
							return;
						} else if(row > 5) {
							return;
						} else {
							count = 0;
							startRow = 0;
							startCol = 0;
						}
					} else {
						if(count == 0) {
							startCol = col - 1;
							startRow = row;
						}
						count++;
						// The last cell of the line was just read: col became 10 after column 9,
						// or row 9 is the bottom edge.
						if((count >= 5 && col == 10) || (count >= 5 && row == 9)) {
							this.runLengths.add(Integer.valueOf(count));
							for(int i = 0; i < count; i++) {
								Cell matchedCell = this.cells.get(new StringBuilder().append(startRow + i).append(i + startCol).toString());
								if(matchedCell != null) {
									matchedCell.selected = true;
								}
							}
							return;
						}
					}
				}
			}
			return;
		}
		// Lines 6..9 start in the first column at rows 2..5
		int row = x == 6 ? 2 : 0;
		if(x == 7) {
			row = 3;
		}
		if(x == 8) {
			row = 4;
		}
		if(x == 9) {
			row = 5;
		}
		for(int col = 1; col <= 9; col++) {
			if(row <= 9) {
				Cell cell = this.cells.get("" + row + col);
				// Row is advanced right after the lookup, so the run start is row - 1 and 10 marks
				// the bottom edge.
				row++;
				if(cell.state != 2 || cell.color != color) {
					if(count >= 5) {
						this.runLengths.add(Integer.valueOf(count));
						for(int i = 0; i < count; i++) {
							Cell matchedCell = this.cells.get(new StringBuilder().append(startRow + i).append(i + startCol).toString());
							if(matchedCell != null) {
								matchedCell.selected = true;
							}
						}
						return;
					} else if(col > 5) {
						return;
					} else {
						count = 0;
						startRow = 0;
						startCol = 0;
					}
				} else {
					if(count == 0) {
						startRow = row - 1;
						startCol = col;
					}
					count++;
					if((count >= 5 && row == 10) || (count >= 5 && col == 9)) {
						this.runLengths.add(Integer.valueOf(count));
						for(int i = 0; i < count; i++) {
							Cell matchedCell = this.cells.get(new StringBuilder().append(startRow + i).append(i + startCol).toString());
							if(matchedCell != null) {
								matchedCell.selected = true;
							}
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * Same walk as markDiagonalRun but up-right along lowerRows line pos, so the selected cells
	 * are (startRow - i, startCol + i). Example: pos 2 starts at (6,1) and ends at (1,6); if all
	 * six match, the sixth read drops row to 0, so 6 is recorded and rows 6..1 with columns 1..6
	 * are selected.
	 */
	public final void markAntiDiagonalRun(int type, int pos) {
		int count = 0;
		int startRow = 0;
		int startCol = 0;
		if(pos <= 5) {
			// Lines 1..5 start in the first column at rows 5..9 and run upwards
			int row = pos == 1 ? 5 : 0;
			if(pos == 2) {
				row = 6;
			}
			if(pos == 3) {
				row = 7;
			}
			if(pos == 4) {
				row = 8;
			}
			if(pos == 5) {
				row = 9;
			}
			for(int col = 1; col <= 9; col++) {
				if(row >= 1) {
					Cell cell = this.cells.get("" + row + col);
					row--;
					if(cell.state != 2 || cell.color != type) {
						if(count >= 5) {
							this.runLengths.add(Integer.valueOf(count));
							for(int i = 0; i < count; i++) {
								Cell matchedCell = this.cells.get(new StringBuilder().append(startRow - i).append(i + startCol).toString());
								if(matchedCell != null) {
									matchedCell.selected = true;
								}
							}
							return;
						} else if(col > 5) {
							return;
						} else {
							count = 0;
							startRow = 0;
							startCol = 0;
						}
					} else {
						if(count == 0) {
							// Row was already decremented after the lookup, so the run starts one
							// row lower.
							startRow = row + 1;
							startCol = col;
						}
						count++;
						// Row 0 means row 1 was just read; column 9 is the right edge.
						if((count >= 5 && row == 0) || (count >= 5 && col == 9)) {
							this.runLengths.add(Integer.valueOf(count));
							for(int i = 0; i < count; i++) {
								Cell matchedCell = this.cells.get(new StringBuilder().append(startRow - i).append(i + startCol).toString());
								if(matchedCell != null) {
									matchedCell.selected = true;
								}
							}
							return;
						}
					}
				}
			}
			return;
		}
		// Lines 6..9 start on the last row at columns 2..5 and run upwards
		int col = pos == 6 ? 2 : 0;
		if(pos == 7) {
			col = 3;
		}
		if(pos == 8) {
			col = 4;
		}
		if(pos == 9) {
			col = 5;
		}
		for(int row = 9; row >= 1; row--) {
			if(col <= 9) {
				Cell cell = this.cells.get("" + row + col);
				col++;
				if(cell.state != 2 || cell.color != type) {
					if(count >= 5) {
						this.runLengths.add(Integer.valueOf(count));
						for(int i = 0; i < count; i++) {
							Cell matchedCell = this.cells.get(new StringBuilder().append(startRow - i).append(i + startCol).toString());
							if(matchedCell != null) {
								matchedCell.selected = true;
							}
						}
						return;
					} else if(row < 6) {
						return;
					} else {
						count = 0;
						startRow = 0;
						startCol = 0;
					}
				} else {
					if(count == 0) {
						startCol = col - 1;
						startRow = row;
					}
					count++;
					// Col 10 means column 9 was just read; row 1 is the top edge.
					if((count >= 5 && col == 10) || (count >= 5 && row == 1)) {
						this.runLengths.add(Integer.valueOf(count));
						for(int i = 0; i < count; i++) {
							Cell matchedCell = this.cells.get(new StringBuilder().append(startRow - i).append(i + startCol).toString());
							if(matchedCell != null) {
								matchedCell.selected = true;
							}
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * Same scan as markRowRun, down column column+1 (column is 0-based), selecting rows start
	 * through start+count-1.
	 */
	public final void markColumnRun(int color, int column) {
		int count = 0;
		int start = 0;
		for(int row = 1; row <= 9; row++) {
			Cell cell = this.cells.get("" + row + (column + 1));
			if(cell.state != 2 || cell.color != color) {
				if(count >= 5) {
					this.runLengths.add(Integer.valueOf(count));
					int end = count + start;
					for(int i = start; i < end; i++) {
						Cell matchedCell = this.cells.get("" + i + (column + 1));
						if(matchedCell != null) {
							matchedCell.selected = true;
						}
					}
					return;
				} else if(row > 5) {
					return;
				} else {
					count = 0;
					start = 0;
				}
			} else {
				if(count == 0) {
					start = row;
				}
				count++;
				if(count >= 5 && row == 9) {
					this.runLengths.add(Integer.valueOf(count));
					int end = count + start;
					for(int i = start; i < end; i++) {
						Cell matchedCell = this.cells.get("" + i + (column + 1));
						if(matchedCell != null) {
							matchedCell.selected = true;
						}
					}
					return;
				}
			}
		}
	}

	/**
	 * Rebuilds the four line lists from the given map, then calls the matching mark method for
	 * each line and each color 1..7 whose five-fold repeat appears in the string. Rows and columns
	 * pass the 0-based index, while diagonals pass index+1. Always returns true; selected flags
	 * already set on cells are never cleared here.
	 */
	public final boolean analyzeBoard(Map<String, Cell> map) {
		this.runLengths.clear();
		this.cells = map;
		this.columns = new ArrayList();
		for(int col = 1; col <= 9; col++) {
			String str = "";
			for(int row = 1; row <= 9; row++) {
				Cell cell = this.cells.get("" + row + col);
				// A missing key appends "null", which breaks any run of digits.
				str = str + (cell == null ? null : Integer.valueOf(cell.color));
			}
			this.columns.add(col - 1, str);
		}
		this.rows = new ArrayList();
		for(int row = 1; row <= 9; row++) {
			String str2 = "";
			for(int col = 1; col <= 9; col++) {
				Cell cell2 = this.cells.get("" + row + col);
				str2 = str2 + (cell2 == null ? null : Integer.valueOf(cell2.color));
			}
			this.rows.add(row - 1, str2);
		}
		this.lowerColumns = new ArrayList();
		int diagonal = 0;
		// Diagonals starting on the first row, from column 5 back to column 1
		for(int startCol = 5; startCol >= 1; startCol--) {
			String str3 = "";
			int col = startCol;
			for(int row = 1; row <= 9; row++) {
				if(col <= 9) {
					Cell cell3 = this.cells.get("" + row + col);
					str3 = str3 + (cell3 == null ? null : Integer.valueOf(cell3.color));
					col++;
				}
			}
			this.lowerColumns.add(diagonal, str3);
			diagonal++;
		}
		// Diagonals starting in the first column at rows 2 to 5
		for(int startRow = 2; startRow <= 5; startRow++) {
			String str4 = "";
			int row = startRow;
			for(int col = 1; col <= 9; col++) {
				if(row <= 9) {
					Cell cell4 = this.cells.get("" + row + col);
					str4 = str4 + (cell4 == null ? null : Integer.valueOf(cell4.color));
					row++;
				}
			}
			this.lowerColumns.add(diagonal, str4);
			diagonal++;
		}
		this.lowerRows = new ArrayList();
		int antiDiagonal = 0;
		// Anti-diagonals starting in the first column at rows 5 to 9, running upwards
		for(int startRow = 5; startRow <= 9; startRow++) {
			String str5 = "";
			int row = startRow;
			for(int col = 1; col <= 9; col++) {
				if(row >= 1) {
					Cell cell5 = this.cells.get("" + row + col);
					str5 = str5 + (cell5 == null ? null : Integer.valueOf(cell5.color));
					row--;
				}
			}
			this.lowerRows.add(antiDiagonal, str5);
			antiDiagonal++;
		}
		// Anti-diagonals starting on the last row at columns 2 to 5
		for(int startCol = 2; startCol <= 5; startCol++) {
			String str6 = "";
			int col = startCol;
			for(int row = 9; row >= 1; row--) {
				if(col <= 9) {
					Cell cell6 = this.cells.get("" + row + col);
					str6 = str6 + (cell6 == null ? null : Integer.valueOf(cell6.color));
					col++;
				}
			}
			this.lowerRows.add(antiDiagonal, str6);
			antiDiagonal++;
		}
		// Each loop below runs once per list entry, stopping when next reaches the size.
		int size = this.columns.size();
		if(size > 0) {
			int index = 0;
			while(true) {
				int next = index + 1;
				if(this.columns.get(index).contains("11111")) {
					markColumnRun(1, index);
				}
				if(this.columns.get(index).contains("22222")) {
					markColumnRun(2, index);
				}
				if(this.columns.get(index).contains("33333")) {
					markColumnRun(3, index);
				}
				if(this.columns.get(index).contains("44444")) {
					markColumnRun(4, index);
				}
				if(this.columns.get(index).contains("55555")) {
					markColumnRun(5, index);
				}
				if(this.columns.get(index).contains("66666")) {
					markColumnRun(6, index);
				}
				if(this.columns.get(index).contains("77777")) {
					markColumnRun(7, index);
				}
				if(next >= size) {
					break;
				}
				index = next;
			}
		}
		int size2 = this.rows.size();
		if(size2 > 0) {
			int index = 0;
			while(true) {
				int next = index + 1;
				if(this.rows.get(index).contains("11111")) {
					markRowRun(1, index);
				}
				if(this.rows.get(index).contains("22222")) {
					markRowRun(2, index);
				}
				if(this.rows.get(index).contains("33333")) {
					markRowRun(3, index);
				}
				if(this.rows.get(index).contains("44444")) {
					markRowRun(4, index);
				}
				if(this.rows.get(index).contains("55555")) {
					markRowRun(5, index);
				}
				if(this.rows.get(index).contains("66666")) {
					markRowRun(6, index);
				}
				if(this.rows.get(index).contains("77777")) {
					markRowRun(7, index);
				}
				if(next >= size2) {
					break;
				}
				index = next;
			}
		}
		int size3 = this.lowerColumns.size();
		if(size3 > 0) {
			int index = 0;
			while(true) {
				int next = index + 1;
				if(this.lowerColumns.get(index).contains("11111")) {
					// Diagonal methods number lines from 1, so next rather than index is passed.
					markDiagonalRun(1, next);
				}
				if(this.lowerColumns.get(index).contains("22222")) {
					markDiagonalRun(2, next);
				}
				if(this.lowerColumns.get(index).contains("33333")) {
					markDiagonalRun(3, next);
				}
				if(this.lowerColumns.get(index).contains("44444")) {
					markDiagonalRun(4, next);
				}
				if(this.lowerColumns.get(index).contains("55555")) {
					markDiagonalRun(5, next);
				}
				if(this.lowerColumns.get(index).contains("66666")) {
					markDiagonalRun(6, next);
				}
				if(this.lowerColumns.get(index).contains("77777")) {
					markDiagonalRun(7, next);
				}
				if(next >= size3) {
					break;
				}
				index = next;
			}
		}
		int size4 = this.lowerRows.size();
		if(size4 > 0) {
			int index = 0;
			while(true) {
				int next = index + 1;
				if(this.lowerRows.get(index).contains("11111")) {
					markAntiDiagonalRun(1, next);
				}
				if(this.lowerRows.get(index).contains("22222")) {
					markAntiDiagonalRun(2, next);
				}
				if(this.lowerRows.get(index).contains("33333")) {
					markAntiDiagonalRun(3, next);
				}
				if(this.lowerRows.get(index).contains("44444")) {
					markAntiDiagonalRun(4, next);
				}
				if(this.lowerRows.get(index).contains("55555")) {
					markAntiDiagonalRun(5, next);
				}
				if(this.lowerRows.get(index).contains("66666")) {
					markAntiDiagonalRun(6, next);
				}
				if(this.lowerRows.get(index).contains("77777")) {
					markAntiDiagonalRun(7, next);
				}
				if(next >= size4) {
					break;
				}
				index = next;
			}
		}
		return true;
	}
}
