/*
 * A problem for searchers: start and goal states, successors of a state, and a diagonal flag.
 */
package algorithms.search;

import java.util.ArrayList;

public interface Searchable 
{

	State getStartState();
	State getGoalState();
	ArrayList<State> getAllPossibleStates(State s);
	boolean getIfDiagonal();
	void setDiagnonal(boolean b);
	
}
