/*
 * Holds a search result as a list of states; AStar stores it goal first, so printing shows it from
 * start to goal.
 */
package algorithms.search;

import java.io.Serializable;
import java.util.ArrayList;

public class Solution implements Serializable
{
	/**
	 * serial ID
	 */
	private static final long serialVersionUID = 1L;
	
	private ArrayList<State> sol ;

	public void printSolution() {
		// Walks from the last index down to 0, reversing the stored order.
		for(int i = this.sol.size()-1 ; i >= 0 ;  i--) {
			System.out.println(this.sol.get(i).getState());
			}		
		}
	
	public ArrayList<State> getSolution(){
		return this.sol;
	}
	
	public void setSolution(ArrayList<State> sol){
		this.sol = sol;
	}

}
