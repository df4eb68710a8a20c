/*
 * Grid-step distance between two maze states: the sum of absolute differences of the integers at
 * split positions 1 and 2.
 */
package algorithms.search;

public class MazeManhattanDistance implements Heuristic {

	@Override
	public double HeuristicAssessment(State state, State Goal) {
		String[] stateString = state.getState().split("\\W");
		String[] goalString = Goal.getState().split("\\W");
		double temp = Integer.parseInt(goalString[1]) - Integer.parseInt(stateString[1]);
		double distance = Math.abs(temp);
		// Differences of 3 and -4 give 7.
		distance  += Math.abs(Integer.parseInt(goalString[2]) - Integer.parseInt(stateString[2]));
		return distance;
	}

}
