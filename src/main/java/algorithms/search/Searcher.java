/*
 * Contract for a search algorithm: solve a Searchable, report nodes evaluated.
 */
package algorithms.search;

public interface Searcher 
{
	public Solution search(Searchable s);
	public int getNumberOfNodesEvaluated();
}
