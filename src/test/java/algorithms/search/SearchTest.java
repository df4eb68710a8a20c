/*
 * Tests the A* searcher, its open list, both maze heuristics and Solution on a 5-row, 8-column
 * grid. A hand-built Searchable starts at {0,0} and offers up to four neighbour moves, and the
 * tests check returned paths for length, order and adjacency. Before building an AStar, the tests
 * replace standard input with a heuristic choice and capture standard output, so the original
 * streams are saved and restored after each test.
 */
package algorithms.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class SearchTest {

	// A small grid with several routes: '#' is a wall; moves go up, down, left and right; {0,7} is walled in.
	private static final String[] GRID = { "..#...#.", "..#...##", "#...#...", "##..#.#.", "......#." };

	private static boolean open(int r, int c) {
		return r >= 0 && r < GRID.length && c >= 0 && c < GRID[r].length() && GRID[r].charAt(c) != '#';
	}

	/**
	 * The first field of the split is empty because of the leading brace, so row and column are
	 * fields 1 and 2.
	 */
	private static int[] rowCol(State s) {
		String[] f = s.getState().split("\\W");
		return new int[] { Integer.parseInt(f[1]), Integer.parseInt(f[2]) };
	}

	/**
	 * The start is fixed at {0,0} and the goal is given; the diagonal methods do nothing, so moves
	 * stay orthogonal.
	 */
	private static Searchable maze(final String goal) {
		return new Searchable() {
			public State getStartState() { return new MazeState("{0,0}", null); }
			public State getGoalState() { return new MazeState(goal, null); }
			public ArrayList<State> getAllPossibleStates(State s) {
				int[] p = rowCol(s);
				ArrayList<State> states = new ArrayList<State>();
				for (int[] m : new int[][] { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } })
					if (open(p[0] + m[0], p[1] + m[1]))
						states.add(new MazeState("{" + (p[0] + m[0]) + "," + (p[1] + m[1]) + "}", s));
				return states;
			}
			public boolean getIfDiagonal() { return false; }
			public void setDiagnonal(boolean b) { }
		};
	}

	private final InputStream in = System.in;
	private final PrintStream out = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@After
	public void restore() {
		System.setIn(this.in);
		System.setOut(this.out);
	}

	/**
	 * The choice text becomes standard input before the AStar is constructed, and everything it
	 * prints is collected in printed.
	 */
	private AStar aStar(String choice) {
		System.setIn(new ByteArrayInputStream(choice.getBytes()));
		System.setOut(new PrintStream(this.printed));
		return new AStar();
	}

	@Test
	public void aStarFindsAShortestPathThroughOpenCellsWithEitherHeuristic() {
		for (String choice : new String[] { "1", "2" }) {
			TestSearcher test = new TestSearcher();
			test.Test(aStar(choice), maze("{4,7}"));
			ArrayList<State> path = test.getSolutionSearcher().getSolution();
			// The Manhattan distance is 11, but walls at {2,4} and {3,4} force a detour through
			// row 1, so the path takes 13 moves and holds 14 states.
			assertEquals(14, path.size());
			// The path is expected goal-first and start-last.
			assertEquals("{4,7}", path.get(0).getState());
			assertEquals("{0,0}", path.get(path.size() - 1).getState());
			for (int i = 1; i < path.size(); i++) {
				int[] a = rowCol(path.get(i - 1)), b = rowCol(path.get(i));
				assertTrue(open(b[0], b[1]));
				// Each consecutive pair must be exactly one orthogonal step apart.
				assertEquals(1, Math.abs(a[0] - b[0]) + Math.abs(a[1] - b[1]));
			}
			assertTrue(test.getNumOfNodes() > 0);
		}
		// {0,7} is closed off by walls at {0,6} and {1,7}, so the search is expected to return an
		// empty solution.
		assertTrue(aStar("1").search(maze("{0,7}")).getSolution().isEmpty());
	}

	@Test
	public void aStarRejectsAnUnknownChoiceAndAsksAgain() {
		// The token "3" should be refused with "Wrong Input", and the following "2" should still
		// produce the 14-state path.
		assertEquals(14, aStar("3 2").search(maze("{4,7}")).getSolution().size());
		assertTrue(this.printed.toString().contains("Wrong Input"));
	}

	@Test
	public void openListGivesTheLowestCostFirstAndCountsIt() {
		AStar searcher = aStar("1");
		// Costs are added out of order, so the poll must return cost 1, and a single pop must
		// count as one evaluated node.
		for (double cost : new double[] { 3, 1, 2 }) {
			State s = new State("{" + (int) cost + ",0}");
			s.setCost(cost);
			searcher.openList.add(s);
		}
		assertEquals("{1,0}", searcher.popOpenList().getState());
		assertEquals(1, searcher.getNumberOfNodesEvaluated());
	}

	@Test
	public void heuristicsMeasureAirAndManhattanDistance() {
		State from = new State("{0,0}"), to = new State("{3,4}");
		// A 3-4-5 triangle gives an air distance of 5 and a Manhattan distance of 3 + 4 = 7.
		assertEquals(5, new MazeAirDistance().HeuristicAssessment(from, to), 1e-9);
		assertEquals(7, new MazeManhattanDistance().HeuristicAssessment(from, to), 1e-9);
	}

	private static Solution threeSteps() {
		State start = new MazeState("{0,0}", null), middle = new MazeState("{0,1}", start);
		Solution sol = new Solution();
		// The list is stored goal-first, and each state links to the state before it.
		sol.setSolution(new ArrayList<State>(Arrays.asList(new MazeState("{1,1}", middle), middle, start)));
		return sol;
	}

	@Test
	public void printSolutionRunsFromStartToGoal() {
		System.setOut(new PrintStream(this.printed));
		threeSteps().printSolution();
		// Printing is expected to run start-to-goal, in reverse of the stored order; trim removes
		// the final line break before the split.
		assertEquals(Arrays.asList("{0,0}", "{0,1}", "{1,1}"), Arrays.asList(this.printed.toString().trim().split("\\R")));
	}

	@Test
	public void solutionSurvivesSerialization() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(threeSteps());
		Solution read = (Solution) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// List equality compares the state keys, and the next check confirms that predecessor
		// links survive serialization.
		assertEquals(threeSteps().getSolution(), read.getSolution());
		assertEquals("{0,1}", read.getSolution().get(0).getCameFrom().getState());
	}
}
