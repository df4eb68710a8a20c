/*
 * Runs one search and keeps its solution and evaluated-node count; before Test runs, the getters
 * return null and 0.
 */
package algorithms.search;

public class TestSearcher {
	private Solution sol;
	private int n;
	
	public void Test(Searcher searcher, Searchable searchable) {
		this.sol = searcher.search(searchable);
		this.n = searcher.getNumberOfNodesEvaluated();
	}	
	
	public Solution getSolutionSearcher() {
		return this.sol;
	}
	
	public int getNumOfNodes() {
		return n;
	}
}
