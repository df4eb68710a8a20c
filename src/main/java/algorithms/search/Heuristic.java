/*
 * Contract for a function that scores the distance from one state to another.
 */
package algorithms.search;

public interface Heuristic 
{
	public double HeuristicAssessment(State state, State goal);
}
