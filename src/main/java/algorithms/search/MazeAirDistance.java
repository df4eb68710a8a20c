/*
 * Straight-line distance between two maze states, taken from the integers at split positions 1 and
 * 2 of each state string.
 */
package algorithms.search;

public class MazeAirDistance implements Heuristic {

	@Override
	public double HeuristicAssessment(State state, State Goal) {
		String[] stateString = state.getState().split("\\W");
		String[] goalString = Goal.getState().split("\\W");
		double temp = Integer.parseInt(stateString[1]) - Integer.parseInt(goalString[1]);
		double distance = Math.pow(temp,2);
		distance  += Math.pow((Integer.parseInt(stateString[2]) - Integer.parseInt(goalString[2])),2);
		// Root of the summed squares, so differences of 3 and 4 give 5.
		distance = Math.pow(distance, 0.5);
		return distance;
	}
}
