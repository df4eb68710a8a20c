/*
 * Reads a maze from the file named by the first argument, runs A* on it through TestSearcher, then
 * prints the solution and how many nodes were evaluated. Cells are states with keys like
 * "{row,col}". find scans rows top-down for a marker character. getAllPossibleStates parses a key
 * back into numbers and returns every in-bounds, non-'#' neighbour, linked back to the state it
 * came from.
 */
import algorithms.search.AStar;
import algorithms.search.MazeState;
import algorithms.search.Searchable;
import algorithms.search.State;
import algorithms.search.TestSearcher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Solves a maze file with A*. Rows of '.' (open), '#' (wall), one 'S' (start) and one 'G' (goal);
 * a second argument "diagonal" allows diagonal moves.
 */
public class MazeExample implements Searchable {

	private List<String> rows;
	private boolean diagonal;

	public MazeExample(List<String> rows) {
		this.rows = rows;
	}

	public static void main(String[] args) throws IOException {
		// args[0] must be given; a second argument turns on diagonal moves only when it is exactly
		// "diagonal".
		MazeExample maze = new MazeExample(Files.readAllLines(Paths.get(args[0])));
		maze.setDiagnonal(args.length > 1 && args[1].equals("diagonal"));
		TestSearcher test = new TestSearcher();
		test.Test(new AStar(), maze);
		test.getSolutionSearcher().printSolution();
		System.out.println("Nodes evaluated: " + test.getNumOfNodes());
	}

	// The cell holding c, as a state {row,col}.
	private State find(char c) {
		for (int r = 0; r < this.rows.size(); r++) {
			// Takes the first match in the topmost row that has one, so a repeated 'S' or 'G'
			// resolves to that cell.
			int col = this.rows.get(r).indexOf(c);
			if (col >= 0)
				return new MazeState("{" + r + "," + col + "}", null);
		}
		// Null when the character appears nowhere in the maze.
		return null;
	}

	@Override
	public State getStartState() {
		return find('S');
	}

	@Override
	public State getGoalState() {
		return find('G');
	}

	@Override
	public ArrayList<State> getAllPossibleStates(State s) {
		// For "{2,5}" the split gives ["", "2", "5"], because the leading brace leaves an empty
		// first field, so the numbers sit at indexes 1 and 2.
		String[] rowCol = s.getState().split("\\W");
		int row = Integer.parseInt(rowCol[1]);
		int col = Integer.parseInt(rowCol[2]);
		ArrayList<State> states = new ArrayList<State>();
		for (int r = row - 1; r <= row + 1; r++)
			for (int c = col - 1; c <= col + 1; c++) {
				// From {2,5}, {1,5} differs in one coordinate and always counts, {1,4} differs in
				// both and counts only with diagonal on, and {2,5} itself never counts.
				boolean move = (r == row) != (c == col) || (this.diagonal && r != row && c != col);
				// The bounds are checked before charAt so the call cannot go out of range, and
				// each row's own length is used, so rows may differ in length.
				if (move && r >= 0 && r < this.rows.size() && c >= 0 && c < this.rows.get(r).length()
						&& this.rows.get(r).charAt(c) != '#')
					states.add(new MazeState("{" + r + "," + c + "}", s));
			}
		return states;
	}

	@Override
	public boolean getIfDiagonal() {
		return this.diagonal;
	}

	@Override
	public void setDiagnonal(boolean b) {
		this.diagonal = b;
	}
}
