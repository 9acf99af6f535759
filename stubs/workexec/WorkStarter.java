// Stand-in for WorkManager's StartWorkRunnable target: hands the work to its processor.
package workexec;

public class WorkStarter {
    public Processor processor = new Processor();
}
